#!/usr/bin/env python3
"""Stand-in for the app's API server, which can't be had here.

Serves the five endpoints the app calls (network/ApiEndpoint.java) from the data file beside
this one, on loopback:

    python3 stubs/api_server.py PORT [DATA_FILE] [COMPLAINT_FOLDER]

Every answer carries "status" ("true" or "false") and "message"; the other keys are those of the
app's data classes. Complaints are kept as files in COMPLAINT_FOLDER (by default a folder under
the system's temporary folder), never in a tracked file.
"""
import email.parser
import email.policy
import itertools
import json
import os
import sys
import tempfile
import time
from http.server import HTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlsplit, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
AMOUNTS = ("pokok_bbn", "denda_bbn", "pokok_pkb", "denda_pkb", "pokok_swd", "denda_swd",
           "pokok_adm_stnk", "pokok_adm_tnkb", "admin")
COMPLAINT_FIELDS = ("name", "phone", "email", "title", "message")
invoice_numbers = itertools.count(1)


def plate(text):
    return "".join((text or "").split()).upper()


def find_vehicle(data, number):
    for vehicle in data["vehicles"]:
        if plate(vehicle["no_polisi"]) == plate(number):
            return vehicle
    return None


def bill(vehicle, invoice_no=""):
    """The vehicle's bill: its record, the total of its amounts and the invoice number."""
    result = dict(vehicle)
    result["jumlah"] = str(sum(int(vehicle[key]) for key in AMOUNTS))
    result["invoice_no"] = invoice_no
    return result


def get_tagihan(data, body):
    vehicle = find_vehicle(data, body.get("no_polisi"))
    if vehicle is None:
        return {"status": "false", "message": "Data kendaraan tidak ditemukan"}
    return {"status": "true", "message": "Data ditemukan", "data": bill(vehicle)}


def get_kd_bayar(data, body):
    vehicle = find_vehicle(data, body.get("no_polisi"))
    if (vehicle is None or vehicle["no_identitas"] != (body.get("no_identitas") or "").strip()
            or vehicle["no_rangka"].upper() != (body.get("no_rangka") or "").strip().upper()):
        return {"status": "false", "message": "Nopol, NIK atau nomor rangka tidak sesuai"}
    invoice_no = "%s%s%04d" % (vehicle["kd_biller"], int(time.time()), next(invoice_numbers))
    return {"status": "true", "message": "Kode bayar berhasil dibuat",
            "data": bill(vehicle, invoice_no)}


def get_location(data, query):
    wanted = query.get("type", [""])[0]
    locations = [dict((k, v) for k, v in place.items() if k != "type")
                 for place in data["locations"] if wanted in ("", place["type"])]
    return {"status": "true", "message": "", "data": {"location": locations}}


def get_persyaratan(data):
    pages = [page for page in data["pages"] if page["publish"] == "1"]
    return {"status": "true", "message": "", "data": {"pages": pages}}


def complaint_parts(content_type, body):
    """The form's parts by name, each value exactly as sent, whatever the part's own type."""
    parser = email.parser.BytesParser(policy=email.policy.HTTP)
    boundary = parser.parsebytes(b"Content-Type: " + content_type.encode() + b"\r\n\r\n").get_param("boundary")
    parts = {}
    if not boundary:
        return parts
    for chunk in (b"\r\n" + body).split(b"\r\n--" + boundary.encode())[1:-1]:
        head, _, value = chunk[2:].partition(b"\r\n\r\n")
        name = parser.parsebytes(head + b"\r\n\r\n").get_param("name", header="content-disposition")
        if name:
            parts[name] = value
    return parts


def keep_complaint(folder, parts):
    os.makedirs(folder, exist_ok=True)
    stem = os.path.join(folder, "%d-%04d" % (int(time.time()), next(invoice_numbers)))
    fields = dict((key, parts[key].decode("utf-8", "replace")) for key in COMPLAINT_FIELDS)
    if "attachment" in parts:
        with open(stem + ".attachment", "wb") as out:
            out.write(parts["attachment"])
        fields["attachment"] = stem + ".attachment"
    with open(stem + ".json", "w") as out:
        json.dump(fields, out, ensure_ascii=False, indent=1)


class Handler(BaseHTTPRequestHandler):

    def answer(self, code, payload):
        body = json.dumps(payload).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path == "/mobile/location":
            self.answer(200, get_location(self.server.data, parse_qs(url.query, keep_blank_values=True)))
        elif url.path == "/pages/persyaratan/":
            self.answer(200, get_persyaratan(self.server.data))
        else:
            self.answer(404, {"status": "false", "message": "Not found"})

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        path = urlsplit(self.path).path
        if path in ("/mobile/get-tagihan", "/mobile/get-kd-bayar"):
            try:
                request = json.loads(body or b"{}")
            except ValueError:
                return self.answer(400, {"status": "false", "message": "Invalid JSON"})
            handler = get_tagihan if path == "/mobile/get-tagihan" else get_kd_bayar
            self.answer(200, handler(self.server.data, request))
        elif path == "/mobile/complaint":
            parts = complaint_parts(self.headers.get("Content-Type", ""), body)
            missing = [key for key in COMPLAINT_FIELDS if not parts.get(key, b"").strip()]
            if missing:
                return self.answer(422, {"status": "false", "message": "Data kurang: " + ", ".join(missing)})
            keep_complaint(self.server.complaints, parts)
            self.answer(200, {"status": "true", "message": "Pengaduan disimpan"})
        else:
            self.answer(404, {"status": "false", "message": "Not found"})


def main():
    port = int(sys.argv[1])
    data_file = sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, "api_data.json")
    server = HTTPServer(("127.0.0.1", port), Handler)
    with open(data_file) as source:
        server.data = json.load(source)
    server.complaints = (sys.argv[3] if len(sys.argv) > 3
                         else os.path.join(tempfile.gettempdir(), "banten-complaints"))
    print("API server stand-in on http://127.0.0.1:%d/, complaints kept in %s"
          % (port, server.complaints), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
